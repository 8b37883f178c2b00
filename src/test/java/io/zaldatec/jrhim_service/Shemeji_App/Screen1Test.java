/*
 * Runs the three Screen1 procedures against globals stored in the runtime's form environment and
 * checks the rows they append to a list the test owns. Each test resets the screen with $define
 * and then overwrites only the globals it needs. File rows are checked against real files of exact
 * sizes, and the error test checks both the error types and the rows left behind.
 */
package io.zaldatec.jrhim_service.Shemeji_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Screen1Test {
   /**
    * JUnit gives each test a fresh folder and deletes it afterwards, so file names may repeat
    * across tests.
    */
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Before
   public void open() {
      // Runs before every test, so the components are registered and all six lists are empty,
      // whatever an earlier test stored.
      Screen1.$define();
   }

   private static LList list(Object... items) {
      return LList.makeList(items);
   }

   private String file(String name, long size) throws Exception {
      File file = folder.newFile(name);
      try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
         // setLength sizes the file without writing any data, so its size is exactly the given
         // number of bytes; the full path is what p$addFileRows receives.
         data.setLength(size);
      }
      return file.getPath();
   }

   @Test
   public void addsRowsOfTheFirstThreeLists() {
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit199, list("a", "b"));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit198, list("x", "y"));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit203, list(1, 2));
      LList rows = new LList();
      Screen1.p$addRows1(rows);
      assertEquals(list(list("a", "x", 1), list("b", "y", 2)), rows);
   }

   @Test
   public void addsARowForEachFile() throws Exception {
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit334, "Music");
      LList rows = new LList();
      // 2621440 / 1048576 = 2.5 and 524288 / 1048576 = 0.5, so neither size changes when rounded
      // to two places; the rows show the file name without its folder.
      Screen1.p$addFileRows(rows, list(file("song.mp3", 2621440), file("note.txt", 524288)));
      assertEquals(list(list("Music", "song.mp3", "File Size: 2.5 MB"), list("Music", "note.txt", "File Size: 0.5 MB")), rows);
      // The global holds the last file's text, because each row overwrites it.
      assertEquals("File Size: 0.5 MB", runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit297, null));
   }

   @Test
   public void addsRowsOfTheSecondThreeLists() {
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit421, list("c"));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit420, list("d"));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit423, list(3));
      LList rows = new LList();
      Screen1.p$addRows2(rows);
      assertEquals(list(list("c", "d", 3)), rows);
   }

   @Test
   public void reportsRuntimeErrors() {
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit199, list("a", "b"));
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit198, list("x", "y"));
      // Lit203 has one item while Lit199 has two, so the second pass asks for item 2 of a one-item
      // list.
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit203, list(1));
      try {
         // A Package is not a list, and the expected result is an unbound-variable error that
         // names List.
         Screen1.p$addRows1(String.class.getPackage());
         fail();
      } catch (runtime.YailRuntimeError e) {
         assertEquals("Unbound Variable", e.errorType);
         assertEquals("The variable List is not bound in the current context", e.getMessage());
      }
      LList rows = new LList();
      try {
         Screen1.p$addRows1(rows);
         fail();
      } catch (runtime.YailRuntimeError e) {
         assertEquals("Select list item", e.errorType);
         // The first row stays in place: the error stops the loop but undoes nothing.
         assertEquals(list(list("a", "x", 1)), rows);
      }
   }
}
