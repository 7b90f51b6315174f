/*
 * Deprecated subclass of b that adds no members or behavior.
 */
package legacy;

@Deprecated
public class LegacyHolder extends m2.b {
}
