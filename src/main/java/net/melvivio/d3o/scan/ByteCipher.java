/*
 * Declares paired encrypt and decrypt operations on byte arrays with an int key.
 */
package net.melvivio.d3o.scan;

public interface ByteCipher {

    byte[] encrypt(byte[] input, int key);

    byte[] decrypt(byte[] input, int key);

}
