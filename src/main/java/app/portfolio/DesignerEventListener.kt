/*
 * Click callbacks handed to designer row bindings and nested adapters; operation clicks carry a
 * SimpleSummary, the others an AroundSummary.
 */
package app.portfolio

import app.model2.DesignerSummary

interface DesignerEventListener {
    fun onDesignerClicked(designer: DesignerSummary.AroundSummary)

    fun onDesignerMoreClicked(designer: DesignerSummary.AroundSummary)

    fun onDesignerStyleClicked(designer: DesignerSummary.AroundSummary)

    fun onDesignerOperationClicked(designer: DesignerSummary.SimpleSummary)
}
