// Stand-in for Mapbox Java's Directions client (com.mapbox.api.directions.v5.MapboxDirections), whose
// version is not served here. The project only names it as the type of a field that is never
// assigned, so it has no members; routes come from MapboxNavigation.requestRoutes.
package com.mapbox.api.directions.v5;

public abstract class MapboxDirections {
}
