// Stand-in for Mapbox Java's Directions model RouteOptions (com.mapbox.api.directions.v5.models),
// whose version is not served here: the options of a route request, made through builder() with the
// coordinates to pass, whether alternatives are wanted, and the profile, language and voice units
// that the navigation extensions fill in.
package com.mapbox.api.directions.v5.models;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only profile, coordinates, alternatives, language and voice units, and build() accepts any
 * of them unset. Mapbox's RouteOptions also carries a base URL, a user and more, and requires a
 * profile and coordinates.
 */
public final class RouteOptions {

    private final String profile;
    private final List<Point> coordinatesList;
    private final Boolean alternatives;
    private final String language;
    private final String voiceUnits;

    private RouteOptions(Builder builder) {
        this.profile = builder.profile;
        this.coordinatesList = Collections.unmodifiableList(new ArrayList<>(builder.coordinatesList));
        this.alternatives = builder.alternatives;
        this.language = builder.language;
        this.voiceUnits = builder.voiceUnits;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String profile() {
        return profile;
    }

    public List<Point> coordinatesList() {
        return coordinatesList;
    }

    public Boolean alternatives() {
        return alternatives;
    }

    public String language() {
        return language;
    }

    public String voiceUnits() {
        return voiceUnits;
    }

    public static final class Builder {
        private String profile;
        private List<Point> coordinatesList = Collections.emptyList();
        private Boolean alternatives;
        private String language;
        private String voiceUnits;

        private Builder() {
        }

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        public Builder coordinatesList(List<Point> coordinatesList) {
            this.coordinatesList = coordinatesList;
            return this;
        }

        public Builder alternatives(Boolean alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder voiceUnits(String voiceUnits) {
            this.voiceUnits = voiceUnits;
            return this;
        }

        public RouteOptions build() {
            return new RouteOptions(this);
        }
    }
}
