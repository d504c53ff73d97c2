/*
 * Runs Main in a child java process on the built classes, typing the answers on its standard input
 * as a user would and reading what it prints, since Main's Scanner is made once when the class
 * loads.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

/**
 * Each test starts one fresh run with a scripted answer sequence, then checks the exit code and
 * searches the captured text. The run helper stores exitCode and output on the instance, so
 * assertions must follow a call to run. Menu choice 1 sells, 2 lists orders and 3 exits, and a
 * sale reads an order id, a product id, a name, a size and a note, one per line.
 */
class MainTest {
    /**
     * Expected text is joined with the platform separator, which matches the line ends the child
     * process prints on the same machine.
     */
    static final String NL = System.lineSeparator();

    int exitCode;
    String output;

    void run(String typed) throws Exception {
        // The java binary of the running JVM is used with the directory Main was loaded from as
        // classpath. The UTF-8 flags match the decoding below so Turkish letters compare equal,
        // and stderr is merged so exception names appear in output.
        Process process = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dfile.encoding=UTF-8", "-Dstdout.encoding=UTF-8",
                "-cp", Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(),
                "Main")
                .redirectErrorStream(true)
                .start();
        // Closing stdin after writing tells the child's Scanner that input has ended.
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(typed.getBytes(StandardCharsets.UTF_8));
        }
        // All output is read before waitFor so the child cannot block on a full pipe.
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        exitCode = process.waitFor();
    }

    @Test
    void sellingAddsUpTheTotalAndNeitherListsNorChargesSoldOutProducts() throws Exception {
        run("1\n1\n1\nAli\nGrande\nsade\n1\n2\n2\nVeli\nTall\nsutlu\n1\n3\n1\nCan\nShort\nsade\n3\n");
        assertEquals(0, exitCode, output);
        String first = "3" + NL + "2" + NL + "1" + NL + "Satıştan kazanılan toplam tutar: 1";
        assertTrue(output.contains(first), output);
        // Only text after the first sale's total is checked. Totals of 1 and then 3 mean the
        // second product added 2, so a 4 would mean the sold-out product 1 was charged again.
        String secondSale = output.substring(output.indexOf(first) + first.length());
        assertFalse(secondSale.contains("Id: 1\tName: Latte"), output);
        assertTrue(secondSale.contains("Satıştan kazanılan toplam tutar: 3"), output);
        assertFalse(secondSale.contains("toplam tutar: 4"), output);
    }

    @Test
    void listingShowsEveryStoredOrder() throws Exception {
        run("1\n7\n2\nAyse\nVenti\nsicak\n2\n3\n");
        assertEquals(0, exitCode, output);
        assertTrue(output.contains("Order List" + NL + "-----------" + NL + "Id: 7\tCustomer Name: Ayse"
                + "\tCoffee Size: Venti\tNote : sicak\tOrder date: " + LocalDate.now()), output);
    }

    @Test
    void exitEndsTheProgram() throws Exception {
        run("3\n");
        assertEquals(0, exitCode, output);
        // A limit of -1 keeps trailing empty pieces, so the number of pieces minus one counts
        // every menu header.
        assertEquals(1, output.split("StarBucks", -1).length - 1, output);
    }

    @Test
    void menuNumberOutsideOneToThreeOnlyRedrawsTheMenu() throws Exception {
        run("7\n0\n3\n");
        assertEquals(0, exitCode, output);
        assertEquals(3, output.split("StarBucks", -1).length - 1, output);
        assertFalse(output.contains("Sell Coffee "), output);
        assertFalse(output.contains("Order List"), output);
    }

    @Test
    void unknownProductIdChangesNoStockNorTotalButStillRecordsTheOrder() throws Exception {
        run("1\n5\n9\nAli\nShort\nyok\n2\n1\n6\n1\nVeli\nTall\nvar\n3\n");
        assertEquals(0, exitCode, output);
        assertTrue(output.contains("Satıştan kazanılan toplam tutar: 0"), output);
        assertTrue(output.contains("Id: 5\tCustomer Name: Ali\tCoffee Size: Short\tNote : yok"), output);
        // The product list after Order List belongs to the second sale, so a stock still at 1
        // shows that the unknown id took nothing.
        String afterOrders = output.substring(output.indexOf("Order List"));
        assertTrue(afterOrders.contains("Id: 1\tName: Latte\tDescription: Mütüş\tPrice: 1\tStock: 1"), output);
        assertTrue(afterOrders.contains("Satıştan kazanılan toplam tutar: 1"), output);
    }

    @Test
    void sizeNotTypedExactlyEndsTheProgram() throws Exception {
        run("1\n1\n1\nAli\ngrande\nsade\n3\n");
        assertNotEquals(0, exitCode, output);
        assertTrue(output.contains("java.lang.IllegalArgumentException"), output);
        assertFalse(output.contains("Satıştan"), output);
    }
}
