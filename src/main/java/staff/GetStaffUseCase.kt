/*
 * Class whose only state is the DesignerApi passed to its constructor.
 */
package staff

import app.api.DesignerApi

class GetStaffUseCase(private val repository: DesignerApi)
