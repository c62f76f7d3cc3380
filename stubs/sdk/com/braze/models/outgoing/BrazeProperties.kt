// Stand-in for Braze's BrazeProperties: the properties of one event.
package com.braze.models.outgoing

data class BrazeProperties(val properties: Map<String, Any?>?)
