// Stand-in for the add-on file component that Screen1 registers under Lit287.
package components;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileInfo {
   // The size in bytes of the file at path.
   public long FileSize(String path) throws IOException {
      return Files.size(Paths.get(path));
   }
}
