/*
 * Returns true only when the value from G0().l() is a z0_2 whose b() result is a y0_2; anything
 * else, null included, gives false.
 */
package descriptors.filter

import gd.j1_2
import rb.y0_2
import rb.z0_2

val ClassifierKindFilter = { theType: j1_2 ->
    val declarationDescriptor = theType.G0().l()

    if (declarationDescriptor != null && declarationDescriptor is z0_2) {
        declarationDescriptor.b() is y0_2
    } else {
        false
    }
}
