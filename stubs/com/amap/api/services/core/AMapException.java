// Stand-in for the AMap search SDK's AMapException (the served SDK talks to the maker's servers): the
// checked exception that the app's search and geocoding code declares and catches. The stand-ins report
// their failures as result codes in the listeners' callbacks instead.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
