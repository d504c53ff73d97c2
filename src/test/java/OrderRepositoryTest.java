/*
 * Checks that OrderRepository.add, given null, prints a refusal message and stores nothing.
 * System.out is swapped for an in-memory UTF-8 stream during the call so the printed text can be
 * compared.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class OrderRepositoryTest {
    @Test
    void addRefusesNullWithAMessage() {
        OrderRepository repository = new OrderRepository();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            repository.add(null);
        } finally {
            // Restoring in finally keeps System.out intact for later tests even if add throws.
            System.setOut(out);
        }
        assertEquals("Ekleme Başarısız" + System.lineSeparator(), printed.toString(StandardCharsets.UTF_8));
        assertTrue(repository.list().isEmpty());
    }
}
