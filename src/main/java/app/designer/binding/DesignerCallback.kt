/*
 * Callback interface an implementer uses to receive a chosen SimpleDesigner.
 */
package app.designer.binding

import app.model2.SimpleDesigner

interface DesignerCallback {
    fun onDesignerSelected(designer: SimpleDesigner)
}
