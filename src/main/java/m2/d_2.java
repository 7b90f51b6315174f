package m2;

/**
 * Extended by legacy.LegacyContract; declares nothing.
 */
public interface d_2 {
}
