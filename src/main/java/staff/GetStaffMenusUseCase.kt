/*
 * Holds a DesignerApi from its constructor and declares no other members.
 */
package staff

import app.api.DesignerApi

class GetStaffMenusUseCase(private val repository: DesignerApi)
