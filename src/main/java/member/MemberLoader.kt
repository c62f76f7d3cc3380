/*
 * Keeps the policy service passed in as a private field and declares no members.
 */
package member

import app.api.PolicyService

class MemberLoader(private val repository: PolicyService)
