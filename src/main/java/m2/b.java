package m2;

/**
 * Extended by legacy.LegacyHolder; declares nothing.
 */
public class b {
}
