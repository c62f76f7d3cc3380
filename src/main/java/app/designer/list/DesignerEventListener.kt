/*
 * Callback contract that designer cards use to report a tapped designer.
 */
package app.designer.list

import app.model2.DesignerSummary

interface DesignerEventListener {
    
    
    fun onDesignerClick(designer: DesignerSummary.ReservationSummary)
}
