/*
 * Stores a private DesignerApi given at construction; the class has no methods.
 */
package staff

import app.api.DesignerApi

class GetStaffSchedulesUseCase(private val repository: DesignerApi)
