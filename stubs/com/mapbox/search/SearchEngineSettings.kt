// Stand-in for Mapbox Search's SearchEngineSettings: the settings a SearchEngine is made with.
package com.mapbox.search

class SearchEngineSettings(val accessToken: String)
