/*
 * Shows the loading_dialog layout as a dialog the user cannot dismiss, with a transparent window
 * behind it.
 */
package app.listeners

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.R

class LoadingDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Blocks back-press and outside-touch dismissal, so the code that shows this fragment must
        // dismiss it.
        isCancelable = false
        return inflater.inflate(R.layout.loading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ColorDrawable(0) is fully transparent and replaces the window's default background, so
        // only the layout draws.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(0))

    }
}
