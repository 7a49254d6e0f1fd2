/*
 * A breadcrumb record holding a timestamp, an optional message, type, category and level, a data
 * map and a map of unrecognized fields. serialize writes these as named entries through a y_2
 * writer. The nested deserializer reads them back in any order and keeps unknown names in unknown,
 * so a read followed by a write preserves them. The copy constructor shares the timestamp and
 * passes both maps through iq.a_2.a.
 */
package app.sentry.event;

import app.sentry.event.b1_2;
import app.sentry.event.p_2;
import app.sentry.event.v_2;
import app.sentry.event.x_2;
import app.sentry.event.y_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class Breadcrumb implements JsonSerializable {
  public String type;
  public final Date timestamp;
  public b1_2 level;
  public String message;
  public String category;
  /**
   * Starts as an empty concurrent map, so serialize always has a data entry to write.
   */
  public Map<String, Object> data = new ConcurrentHashMap();
  public Map<String, Object> unknown;

  public Breadcrumb() {
    this(nk.b_2.G());
  }

  public Breadcrumb(Date date) {
    this.timestamp = date;
  }

  @Override
  public final void serialize(y_2 writer, p_2 logger) throws IOException {
    writer.b();
    // timestamp and data are always written. message, type, category and level are written only
    // when non-null, so absent fields are omitted rather than written as null.
    writer.W("timestamp");
    writer.Y(logger, this.timestamp);
    if (this.message != null) {
      writer.W("message");
      writer.M(this.message);
    }
    if (this.type != null) {
      writer.W("type");
      writer.M(this.type);
    }
    writer.W("data");
    writer.Y(logger, this.data);
    if (this.category != null) {
      writer.W("category");
      writer.M(this.category);
    }
    if (this.level != null) {
      writer.W("level");
      writer.Y(logger, this.level);
    }
    // Extra fields kept from deserialization are written back under their own names, after the
    // known fields.
    if (this.unknown != null) {
      for (String key : this.unknown.keySet()) {
        androidx.datastore.preferences.protobuf.q_2.f(this.unknown, key, writer, key, logger);
      }
    }
    writer.e();
  }

  public static final class BreadcrumbDeserializer implements v_2 {
    @Override
    public final Object a(x_2 reader, p_2 logger) {
      reader.b();
      // Used if the input has no timestamp; a parsed date replaces it only when reader.W returns
      // non-null.
      Date date = nk.b_2.G();
      String message = null;
      String type = null;
      String category = null;
      b1_2 level = null;
      ConcurrentHashMap unknown = null;
      ConcurrentHashMap data = new ConcurrentHashMap();
      while (reader.S0() == kq.a_2.NAME) {
        String name = reader.u0();
        name.getClass();
        switch (name) {
          case "level":
            try {
              // The text is upper-cased with Locale.ROOT, so "error" resolves to ERROR on any
              // device locale. A failure is logged and level stays null.
              level = b1_2.valueOf(reader.O0().toUpperCase(Locale.ROOT));
            } catch (Exception e) {
              logger.d(b1_2.ERROR, e, "Error when deserializing SentryLevel");
            }
            break;
          case "timestamp":
            Date parsedDate = reader.W(logger);
            if (parsedDate != null) {
              date = parsedDate;
            }
            break;
          case "type":
            type = reader.P0();
            break;
          case "data":
            ConcurrentHashMap parsedData = iq.a_2.a((Map) reader.A0());
            if (parsedData != null) {
              data = parsedData;
            }
            break;
          case "category":
            category = reader.P0();
            break;
          case "message":
            message = reader.P0();
            break;
          // unknown is created lazily, so input containing only known keys leaves it null and
          // serialize skips it.
          default:
            if (unknown == null) {
              unknown = new ConcurrentHashMap();
            }
            reader.Q0(logger, unknown, name);
            break;
        }
      }
      Breadcrumb breadcrumb = new Breadcrumb(date);
      breadcrumb.message = message;
      breadcrumb.type = type;
      breadcrumb.data = data;
      breadcrumb.category = category;
      breadcrumb.level = level;
      breadcrumb.unknown = unknown;
      reader.k();
      return breadcrumb;
    }
  }

  public Breadcrumb(Breadcrumb breadcrumb) {
    this.timestamp = breadcrumb.timestamp;
    this.message = breadcrumb.message;
    this.type = breadcrumb.type;
    this.category = breadcrumb.category;
    Map<String, Object> map = breadcrumb.data;
    ConcurrentHashMap copiedData = iq.a_2.a(map);
    if (copiedData != null) {
      this.data = copiedData;
    }
    this.unknown = iq.a_2.a(breadcrumb.unknown);
    this.level = breadcrumb.level;
  }
}
