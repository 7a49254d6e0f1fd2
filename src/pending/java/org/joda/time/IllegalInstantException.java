/*
 * Exception for an instant that a time zone offset transition skips, with a message showing that
 * instant as text plus the zone id. buildMessage runs before the superclass constructor: it looks
 * up the object cached under a fixed pattern in a shared ConcurrentHashMap, and on a miss walks
 * the pattern token by token into a DateTimeFormatterBuilder, builds the result and tries to cache
 * it. A second constructor takes a ready message and skips all of this.
 */
package org.joda.time;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormatterBuilder;

import t.b.a.k.a;
import t.b.a.k.b;

public class IllegalInstantException extends IllegalArgumentException {
    private static final long serialVersionUID = 2858712538216L;

    public IllegalInstantException(long instantMillis, String zoneId) {
        super(buildMessage(instantMillis, zoneId));
    }

    private static String buildMessage(long instantMillis, String zoneId) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        // The pattern string is the cache key; null means no call has stored it yet, or the map
        // was at its size limit when an earlier call built it.
        b formatter = a.a.get(pattern);
        if (formatter == null) {
            // Parse the pattern token by token into a formatter, then cache it
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            int patternLength = pattern.length();
            // a.b gets the start position in indexRef[0], and the loop reads the updated position
            // back from the same slot.
            int[] indexRef = new int[1];
            int index;
            // Each pass starts one past the index read back after the previous token, and stops
            // when start reaches the pattern length or an empty token comes back.
            for (int start = 0; start < patternLength; start = index + 1) {
                indexRef[0] = start;
                String token = a.b(pattern, indexRef);
                index = indexRef[0];
                int tokenLength = token.length();
                // An empty token ends parsing early, and the builder keeps only what was added so
                // far.
                if (tokenLength == 0) {
                    break;
                }
                // The first character picks the branch, and tokenLength, for example 4 for a yyyy
                // token, picks the width or style within it.
                char c = token.charAt(0);
                switch (c) {
                    // Quoted tokens carry the literal after the leading quote: a single character
                    // goes to builder.i, longer text to builder.j.
                    case '\'': {
                        String literal = token.substring(1);
                        if (literal.length() == 1) {
                            builder.i(literal.charAt(0));
                        } else {
                            builder.j(new String(literal));
                        }
                        break;
                    }
                    case 'G':
                        builder.n(DateTimeFieldType.e0);
                        break;
                    case 'C':
                        builder.m(DateTimeFieldType.g0, tokenLength, tokenLength);
                        break;
                    case 'x':
                    case 'y':
                    case 'Y':
                        // Only two-letter year tokens take the pivot path below; every other
                        // length takes the digit-range path in the else branch.
                        if (tokenLength == 2) {
                            boolean lenientParse;
                            // lenientParse is true when the token ends the pattern, otherwise it
                            // is the negation of a.a on the following token. The next start comes
                            // from index, captured before this peek, so moving indexRef here does
                            // not skip that token.
                            if (index + 1 < patternLength) {
                                indexRef[0]++;
                                lenientParse = !a.a(a.b(pattern, indexRef));
                                indexRef[0]--;
                            } else {
                                lenientParse = true;
                            }
                            // y and Y both use DateTimeFieldType.i0 with a pivot from now.h().K(),
                            // while x uses n0 with a pivot from now.h().F().
                            if (c != 'x') {
                                BaseDateTime now = new DateTime();
                                // The pivot is read from the current date-time and then reduced by
                                // 30, so it follows the clock rather than staying fixed.
                                int pivot = now.h().K().b(now.u()) - 30;
                                DateTimeFormatterBuilder.l_2 twoDigitYear = new DateTimeFormatterBuilder.l_2(DateTimeFieldType.i0,
                                        pivot, lenientParse);
                                // Custom elements are appended the same way throughout: builder.b
                                // is cleared, then two entries are added to builder.a_4, here the
                                // same element twice.
                                builder.b = null;
                                builder.a_4.add(twoDigitYear);
                                builder.a_4.add(twoDigitYear);
                            } else {
                                BaseDateTime now = new DateTime();
                                int pivot = now.h().F().b(now.u()) - 30;
                                DateTimeFormatterBuilder.l_2 twoDigitYear = new DateTimeFormatterBuilder.l_2(DateTimeFieldType.n0,
                                        pivot, lenientParse);
                                builder.b = null;
                                builder.a_4.add(twoDigitYear);
                                builder.a_4.add(twoDigitYear);
                            }
                        } else {
                            // The minimum width is tokenLength, and the maximum starts at 9 but
                            // drops to tokenLength if the next token passes a.a, so yyyy followed
                            // by such a token gets 4 and 4.
                            int maxDigits = 9;
                            if (index + 1 < patternLength) {
                                indexRef[0]++;
                                if (a.a(a.b(pattern, indexRef))) {
                                    maxDigits = tokenLength;
                                }
                                indexRef[0]--;
                            }
                            if (c == 'Y') {
                                builder.e(DateTimeFieldType.f0, tokenLength, maxDigits);
                            } else if (c == 'x') {
                                builder.r(tokenLength, maxDigits);
                            } else {
                                builder.s(tokenLength, maxDigits);
                            }
                        }
                        break;
                    case 'M':
                        // Four or more M letters go to builder.n, exactly three to builder.l, and
                        // one or two to builder.e with a maximum of 2, so MM passes 2 and 2.
                        if (tokenLength >= 3) {
                            if (tokenLength >= 4) {
                                builder.n(DateTimeFieldType.k0);
                            } else {
                                builder.l(DateTimeFieldType.k0);
                            }
                        } else {
                            builder.e(DateTimeFieldType.k0, tokenLength, 2);
                        }
                        break;
                    case 'd':
                        builder.e(DateTimeFieldType.l0, tokenLength, 2);
                        break;
                    case 'a':
                        builder.n(DateTimeFieldType.q0);
                        break;
                    case 'h':
                        builder.e(DateTimeFieldType.s0, tokenLength, 2);
                        break;
                    case 'H':
                        builder.e(DateTimeFieldType.u0, tokenLength, 2);
                        break;
                    case 'k':
                        builder.e(DateTimeFieldType.t0, tokenLength, 2);
                        break;
                    case 'K':
                        builder.e(DateTimeFieldType.r0, tokenLength, 2);
                        break;
                    case 'm':
                        builder.e(DateTimeFieldType.w0, tokenLength, 2);
                        break;
                    case 's':
                        builder.e(DateTimeFieldType.y0, tokenLength, 2);
                        break;
                    case 'S':
                        // tokenLength serves as both limits, so SSS passes 3 and 3.
                        builder.h(tokenLength, tokenLength);
                        break;
                    case 'e':
                        builder.e(DateTimeFieldType.p0, tokenLength, 1);
                        break;
                    case 'E':
                        // E splits like text months: four or more letters use builder.n, and
                        // shorter tokens use builder.l.
                        if (tokenLength >= 4) {
                            builder.n(DateTimeFieldType.p0);
                        } else {
                            builder.l(DateTimeFieldType.p0);
                        }
                        break;
                    case 'D':
                        builder.e(DateTimeFieldType.j0, tokenLength, 3);
                        break;
                    case 'w':
                        builder.e(DateTimeFieldType.o0, tokenLength, 2);
                        break;
                    case 'z':
                        // Four or more z letters append the j_2 built with 0 followed by null;
                        // shorter tokens append the j_2 built with 1 twice.
                        if (tokenLength >= 4) {
                            DateTimeFormatterBuilder.j_2 zoneName = new DateTimeFormatterBuilder.j_2(0, null);
                            builder.b = null;
                            builder.a_4.add(zoneName);
                            builder.a_4.add(null);
                        } else {
                            DateTimeFormatterBuilder.j_2 zoneName = new DateTimeFormatterBuilder.j_2(1, null);
                            builder.b = null;
                            builder.a_4.add(zoneName);
                            builder.a_4.add(zoneName);
                        }
                        break;
                    case 'Z':
                        // Z and ZZ both call builder.o with "Z" and 2, 2, differing only in the
                        // boolean; three or more letters append the shared TimeZoneId.INSTANCE
                        // twice.
                        if (tokenLength == 1) {
                            builder.o(null, "Z", false, 2, 2);
                        } else if (tokenLength == 2) {
                            builder.o(null, "Z", true, 2, 2);
                        } else {
                            DateTimeFormatterBuilder.TimeZoneId zone = DateTimeFormatterBuilder.TimeZoneId.INSTANCE;
                            builder.b = null;
                            builder.a_4.add(zone);
                            builder.a_4.add(zone);
                        }
                        break;
                    // Any other first character throws, naming the token; since this runs inside
                    // the constructor's super call, the caller sees an IllegalArgumentException
                    // rather than this exception.
                    default:
                        throw new IllegalArgumentException("Illegal pattern component: " + token);
                }
            }
            formatter = builder.x();
            ConcurrentHashMap<String, b> cache = a.a;
            // Storing stops once the map holds 500 entries; after that the object just built is
            // used for this message and then dropped.
            if (cache.size() < 500) {
                // putIfAbsent settles threads building at the same time: if another thread stored
                // first, its object replaces ours, so all callers share one per pattern.
                b existing = cache.putIfAbsent(pattern, formatter);
                if (existing != null) {
                    formatter = existing;
                }
            }
        }
        // The millis are wrapped in an Instant and passed to formatter.c; a non-null zoneId is
        // added in parentheses, for example " (Europe/Paris)", and null adds nothing.
        return "Illegal instant due to time zone offset transition (daylight savings time 'gap'): "
                + formatter.c(new Instant(instantMillis))
                + (zoneId != null ? " (" + zoneId + ")" : "");
    }

    /**
     * Uses the given text verbatim as the message, touching neither the cache nor the pattern
     * parsing.
     */
    public IllegalInstantException(String message) {
        super(message);
    }
}
