/*
 * Enumerates the HTTP request methods used by this package.
 */
package app.ads;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
