/*
 * Unbound reference to w_2.f, called with the w_2 receiver first and an i_2 second, returning a
 * t0_2.
 */
package metadata.loader

import cd.w_2
import kc.i_2
import rb.t0_2

val LoadFunctionReference: (w_2, i_2) -> t0_2 = w_2::f
