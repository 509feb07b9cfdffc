/*
 * Runnable that, on run(), passes its stored object b to one of two static methods chosen by a:
 * RippleHostView.a when a is 0, and AndroidComposeView.b for any other value.
 */
package androidx.compose.material.ripple;

import androidx.compose.ui.platform.AndroidComposeView;

public final class a_2 implements Runnable {
   public final int a;
   public final Object b;

   public a_2(Object target, int id) {
      this.a = id;
      this.b = target;
   }

   @Override
   public final void run() {
      switch(this.a) {
      case 0:
         RippleHostView.a((RippleHostView)this.b);
         break;
      default:
         AndroidComposeView.b((AndroidComposeView)this.b);
      }

   }
}
