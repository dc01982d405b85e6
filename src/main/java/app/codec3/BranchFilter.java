/*
 * Contract for in-place branch filters: convert a block, return bytes consumed.
 */
package app.codec3;

public interface BranchFilter {
    int filter(int start, int length, byte[] data);
}
