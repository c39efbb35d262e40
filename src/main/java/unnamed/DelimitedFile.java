/*
 * Keeps the file's lines as plain strings, loaded by the constructor and replaced wholesale by
 * each read, so callers see the file as it is now.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The rows of a delimited file, read again on each read().
 */
public class DelimitedFile {
    private File file;
    private ArrayList rows = new ArrayList();

    public DelimitedFile(File file) throws IOException {
        this.file = file;
        this.read();
    }

    public void read() throws IOException {
        // The file is opened before the try, so a file that cannot be opened throws with the old
        // rows left untouched.
        BufferedReader reader = new BufferedReader(new FileReader(this.file));
        try {
            this.rows.clear();
            // readLine drops the line terminators, so each stored row holds only the text of one
            // line.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                this.rows.add(line);
            }
        } finally {
            reader.close();
        }
    }

    public String getFileName() {
        return this.file.getName();
    }

    public int getRowCount() {
        return this.rows.size();
    }

    /**
     * Rows count from 1.
     */
    public String getRow(int row) {
        // Row 1 is list index 0; row 0 or a row past getRowCount throws IndexOutOfBoundsException.
        return (String)this.rows.get(row - 1);
    }
}
