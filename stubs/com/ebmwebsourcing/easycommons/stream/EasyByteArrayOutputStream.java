// Stand-in for the easycommons library's EasyByteArrayOutputStream, written from its one caller,
// RandomMessageContent: only the members that it uses.
package com.ebmwebsourcing.easycommons.stream;

import java.io.ByteArrayOutputStream;

/**
 * Adds direct access to ByteArrayOutputStream's internal buffer.
 */
public class EasyByteArrayOutputStream extends ByteArrayOutputStream {

  public EasyByteArrayOutputStream(int size) {
    super(size);
  }

  /** Returns the internal buffer itself, not a copy. */
  public byte[] getBuf() {
    return buf;
  }

  @Override
  public void close() {
  }
}
