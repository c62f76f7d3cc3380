/*
 * Callback that the designer adapters pass into each row's binding to report a selected designer.
 */
package app.benefit

import app.model2.DesignerSummary

interface DesignerEventListener {
    fun onDesignerSelected(designer: DesignerSummary);
}
