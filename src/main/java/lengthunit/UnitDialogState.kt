package lengthunit

/**
 * The length picker's dialog and the screen that opened it, handed to the unit list's click.
 */
class UnitDialogState(@JvmField val dialog: Any?, @JvmField val screen: Any?)
