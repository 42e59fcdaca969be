/*
 * Signals failed or cancelled Places SDK tasks; carries no message or cause.
 */
package mx.garsanex.storage.places.data.datasource

class PlacesException :Exception()
