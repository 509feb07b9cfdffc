package support

/** Classes of the menu rows whose popup frame takes the theme's background colour. */
object ClassFilter {
    @JvmField
    val classNames = listOf(
        "com.android.internal.view.menu.ListMenuItemView",
        "androidx.appcompat.view.menu.ListMenuItemView",
        "com.android.internal.view.menu.IconMenuItemView",
        "androidx.appcompat.view.menu.ExpandedMenuView"
    )
}
