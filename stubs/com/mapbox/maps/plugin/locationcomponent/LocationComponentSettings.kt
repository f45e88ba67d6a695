// Stand-in for Mapbox Maps' LocationComponentSettings: the settings changed in
// LocationComponentPlugin.updateSettings { }; `enabled` turns the location indicator on.
package com.mapbox.maps.plugin.locationcomponent

class LocationComponentSettings internal constructor(var enabled: Boolean)
