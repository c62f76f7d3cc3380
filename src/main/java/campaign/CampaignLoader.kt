/*
 * Holds a private ExhibitionApi reference and defines nothing else.
 */
package campaign

import app.api.ExhibitionApi

class CampaignLoader(private val repository: ExhibitionApi)
