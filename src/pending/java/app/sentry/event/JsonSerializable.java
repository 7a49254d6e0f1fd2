/*
 * Single-method contract for writing an object to a y_2 writer; Breadcrumb implements it by
 * writing its fields as named entries.
 */
package app.sentry.event;

import app.sentry.event.p_2;
import app.sentry.event.y_2;

import java.io.IOException;

public interface JsonSerializable {
  void serialize(y_2 writer, p_2 logger) throws IOException;
}
