/*
 * Prints the message generated for each command-line size as US-ASCII text, then the lengths of
 * ten randomly drawn messages.
 */
import java.nio.charset.StandardCharsets;
import org.ow2.petals.engine.performance.consumer.util.RandomMessageContent;

/** Prints the message built for each size given, then the sizes of ten random draws. */
public class PrintMessages {

  public static void main(String[] args) {
    for (String size : args) {
      // A non-numeric argument throws NumberFormatException and ends the run.
      byte[] message = RandomMessageContent.generateByteArray(Integer.parseInt(size));
      System.out.println(new String(message, StandardCharsets.US_ASCII));
    }
    for (int i = 0; i < 10; i++) {
      System.out.println(RandomMessageContent.getRandomMessage().length);
    }
  }
}
