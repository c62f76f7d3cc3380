/*
 * The popup comes from the navigation arguments: onCreate hands it to the view model, and
 * onCreateView draws it with EventPopupContent inside a ComposeView. Every click goes to a view
 * model method. The dialog itself reacts only to the two events observed in onViewCreated: on
 * dismissEvent it dismisses, and on errorMessage it dismisses and then opens the link. So the
 * close button closes the popup only through that round trip.
 */
package com.kakao.beauty.taldanor.ui.etc.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.ui.openUrlString
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import theme.TaldanorColors

/**
 * The event popup that home opens: the event image, which opens the event link, a button that
 * closes the popup for the closing type's term (hidden for other types), and a close button.
 */
@AndroidEntryPoint
class EventPopupDialogFragment : Hilt_EventPopupDialogFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives the view and the
     * composition built in onCreateView.
     */
    private val viewModel: EventPopupViewModel by viewModels()

    private val args: EventPopupDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the view model holds the popup before any click can reach
        // it; after recreation it is set again from the same arguments.
        viewModel.setEventPopup(args.eventPopup)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the dialog's view, not the fragment, and each
        // onCreateView builds a new one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MaterialTheme {
                val popup = args.eventPopup
                // The negative button passes the same popup together with the current time at the
                // moment of the click.
                EventPopupContent(
                    eventPopup = popup,
                    onImageClicked = viewModel::openEventLink,
                    onNegativeClicked = { viewModel.closeEventPopup(popup, System.currentTimeMillis()) },
                    onCloseClicked = viewModel::dismissEvent,
                )
            }
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop with the view and are added
     * again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model hands the event link out through errorMessage.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { link ->
            dismiss()
            openUrlString(requireContext(), link)
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
    }
}

@Composable
private fun EventPopupContent(
    eventPopup: EventPopup,
    onImageClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // aspectRatio(1f) on a full-width modifier makes the image square, as tall as the dialog
        // is wide.
        TaldanorImage(
            imageUrl = eventPopup.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .onSingleClick(onImageClicked),
        )
        // SpaceBetween puts the negative button at the start and the close button at the end. In
        // the AndroidView below, the factory builds the Button and its listener once, while update
        // reapplies the label on each recomposition.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The label and visibility follow the popup's closing type (negativeButtonLabel).
            AndroidView(
                factory = { context -> Button(context).apply { setOnClickListener { onNegativeClicked() } } },
                update = { button -> EventPopupBindingAdapters.setNegativeButtonLabel(button, eventPopup) },
            )
            TextButton(onClick = onCloseClicked) {
                TaldanorText(text = stringResource(R.string.close), color = TaldanorColors.titleColor())
            }
        }
    }
}
