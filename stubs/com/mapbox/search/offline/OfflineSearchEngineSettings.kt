// Stand-in for Mapbox Search's OfflineSearchEngineSettings: the settings an OfflineSearchEngine is
// made with.
package com.mapbox.search.offline

class OfflineSearchEngineSettings(val accessToken: String)
