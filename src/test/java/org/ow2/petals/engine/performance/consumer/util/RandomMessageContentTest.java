/*
 * Checks RandomMessageContent: generateByteArray must return exactly the requested byte count, a
 * data element padded with 'a', and reject sizes below one; getRandomMessage must yield only six
 * fixed lengths at set shares.
 */
package org.ow2.petals.engine.performance.consumer.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RandomMessageContentTest {

  @Test
  public void generateByteArrayBuildsTheWholeMessage() {
    // The tags take 13 bytes (6 opening, 7 closing), so 287 filler bytes make the 300 requested.
    String expected = "<data>" + "a".repeat(287) + "</data>";
    assertArrayEquals(expected.getBytes(StandardCharsets.US_ASCII),
        RandomMessageContent.generateByteArray(300));
  }

  @Test
  public void generateByteArrayRefusesZeroAndNegativeSizes() {
    assertThrows(IllegalArgumentException.class, () -> RandomMessageContent.generateByteArray(0));
    assertThrows(IllegalArgumentException.class, () -> RandomMessageContent.generateByteArray(-1));
  }

  @Test
  public void getRandomMessageDrawsTheSixSizesAtTheirShares() {
    int draws = 10000;
    Map<Integer, Integer> counts = new HashMap<>();
    for (int i = 0; i < draws; i++) {
      counts.merge(RandomMessageContent.getRandomMessage().length, 1, Integer::sum);
    }
    int[] sizes = {300, 1000, 5000, 10000, 20000, 100000};
    double[] shares = {0.30, 0.30, 0.30, 0.08, 0.01, 0.01};
    for (int i = 0; i < sizes.length; i++) {
      // This is the binomial standard deviation: for share 0.30 it is sqrt(10000·0.3·0.7) ≈ 45.8,
      // so 6 sigma allows about ±275 around 3000.
      double sigma = Math.sqrt(draws * shares[i] * (1 - shares[i]));
      assertEquals("size " + sizes[i], draws * shares[i],
          counts.getOrDefault(sizes[i], 0), 6 * sigma);
      counts.remove(sizes[i]);
    }
    // Each expected size was removed above, so any key left is a length outside the six.
    assertEquals("other sizes", Map.of(), counts);
  }
}
