/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zalderio.technologies;

public class VideoHotels {
}
