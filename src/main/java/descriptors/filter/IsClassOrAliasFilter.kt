/*
 * Predicate that is true when the result of G0().l() is a y0_2 or a z0_2, and false when it is
 * null or any other kind.
 */
package descriptors.filter

import gd.j1_2
import rb.y0_2
import rb.z0_2

val IsClassOrAliasFilter = { theType: j1_2 ->
    val declarationDescriptor = theType.G0().l()

    if (declarationDescriptor != null) {
        declarationDescriptor is y0_2 || declarationDescriptor is z0_2
    } else {
        false
    }
}
