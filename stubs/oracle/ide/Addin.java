/*
 * Stand-in for the host IDE (see README): the host starts an extension through the addin class
 * named in its manifest.
 */
package oracle.ide;

public interface Addin {
    void initialize();
}
