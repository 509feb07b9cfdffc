package permission

/** What a [PermissionAlert.AlertBuilder] asks for, how it explains it, and what runs once granted. */
class AlertParams {
    @JvmField
    val permissions = LinkedHashSet<String>()

    /** Title and message of the explaining dialog, 0 for none. */
    @JvmField
    var titleRes = 0

    @JvmField
    var messageRes = 0

    @JvmField
    var callback: PermissionAlert.AlertBuilder.Callback? = null
}
