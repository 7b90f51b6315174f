/*
 * Deprecated interface that only inherits d_2 and adds nothing.
 */
package legacy;

import m2.d_2;

@Deprecated
public interface LegacyContract extends d_2 {
}
