package app.settings

import android.content.DialogInterface

/**
 * The settings dialogs' cancel and negative answers: the dialog closes and nothing changes.
 */
class DialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}

class NegativeNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
