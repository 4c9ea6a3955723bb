package unnamed;

/**
 * One in-place step over a BitslicedState; the byte arrays are part of the signature only.
 */
interface BlockTransform {
    void apply(byte[] in, byte[] out);
}
