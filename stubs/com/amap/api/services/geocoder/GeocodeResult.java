// Stand-in for the AMap search SDK's GeocodeResult (the served SDK talks to the maker's servers): the
// answer to an address-to-point search. The app asks for none, so it only types the listener's method.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
