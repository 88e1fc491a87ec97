/*
 * Runs a whole BinaryEditor session through its menu items while the test thread answers the modal
 * dialogs. click posts a menu click later on the event thread, and awaitDialogPart polls for the
 * dialog that the click opens. chooseFile and insertAt fill that dialog in and then flush the
 * event queue, and shown reads the bytes back on the event thread. The byte expectations place
 * byte row * 16 + column - 1 in each cell.
 */
package jp.co.elbelio.str.diskarray.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * Drives the binary editor through its own File and Edit menu items: new, load, insert hex at a
 * cell, save as, overwrite, reload and exit. The modal file chooser and insert dialog are answered
 * from the test thread.
 */
public class BinaryEditorRoundTripTest {

    /**
     * Created on the event thread at the start of each test and disposed in that test's finally
     * block.
     */
    private BinaryEditor editor;

    /**
     * Depth-first search that returns the first component of the type, or null when there is none.
     */
    private static Component find(Container c, Class<?> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a showing window other than the editor that holds a component of type. */
    private static Component awaitDialogPart(Class<?> type) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, for about five seconds. A window counts itself when
        // it is of the type, which is how InsertDialog is found.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && !(w instanceof BinaryEditor)) {
                    Component found = type.isInstance(w) ? w : find(w, type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog with " + type.getSimpleName());
    }

    /** Clicks File (or Edit) menu item index later on the event thread, so a modal dialog can open. */
    private void click(final int menu, final int item) {
        // Uses invokeLater, not invokeAndWait, because the click opens a modal dialog that holds
        // the event thread's call until the dialog closes, and the test thread must stay free to
        // answer it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenu m = editor.getJMenuBar().getMenu(menu);
                m.getItem(item).doClick();
            }
        });
    }

    private void chooseFile(final File file) throws Exception {
        final JFileChooser chooser = (JFileChooser) awaitDialogPart(JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        // The empty task runs only after the events queued before it. This means the load or save
        // that waited on the chooser has finished before the test reads the result.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    }

    private void insertAt(final ViewArea view, final int row, final int column, final String hex) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The selected cell decides where Edit item 0 inserts, and the first JButton found
                // in the dialog is pressed as OK.
                view.changeSelection(row, column, false, false);
            }
        });
        click(1, 0);
        final InsertDialog dlg = (InsertDialog) awaitDialogPart(InsertDialog.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JTextField) find(dlg.getContentPane(), JTextField.class)).setText(hex);
                ((JButton) find(dlg.getContentPane(), JButton.class)).doClick(); // OK
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    }

    private byte[] shown(final ViewArea view) throws Exception {
        // A one-element array carries the bytes out of the event-thread task.
        final byte[][] out = new byte[1][];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                out[0] = view.getBinary();
            }
        });
        return out[0];
    }

    @Test(timeout = 60000)
    public void newLoadInsertSaveAsOverwriteReloadExit() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File dir = Files.createTempDirectory("binedit").toFile();
        File in = new File(dir, "in.bin");
        File saved = new File(dir, "saved.bin");
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++) {
            // Twenty bytes of i * 13, all distinct because 19 * 13 = 247 stays below 256, so a
            // misplaced byte shows in the comparison.
            data[i] = (byte) (i * 13);
        }
        FileOutputStream out = new FileOutputStream(in);
        out.write(data);
        out.close();

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor = new BinaryEditor();
                editor.setVisible(true);
            }
        });
        final ViewArea view = (ViewArea) find(editor.getContentPane(), ViewArea.class);
        assertNotNull(view);
        try {
            click(0, 0); // New
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            assertArrayEquals(new byte[0], shown(view));

            click(0, 2); // Load
            chooseFile(in);
            assertTrue(editor.getTitle().endsWith(in.getPath()));
            assertArrayEquals(data, shown(view));

            click(0, 2); // Load of a missing file keeps the data and the title's file
            chooseFile(new File(dir, "missing.bin"));
            assertTrue(editor.getTitle().endsWith(in.getPath()));
            assertArrayEquals(data, shown(view));

            insertAt(view, 0, 3, "aabbc"); // before byte 2; odd input is padded to "aabbc0"
            assertTrue(view.isEdited());
            // The expected 23 bytes are the first two originals, then aa bb c0, then the other 18
            // originals shifted up by three.
            byte[] expect = new byte[23];
            System.arraycopy(data, 0, expect, 0, 2);
            expect[2] = (byte) 0xaa;
            expect[3] = (byte) 0xbb;
            expect[4] = (byte) 0xc0;
            System.arraycopy(data, 2, expect, 5, 18);

            click(0, 5); // Save (as)
            chooseFile(saved);
            assertArrayEquals(expect, Files.readAllBytes(saved.toPath()));
            assertTrue(editor.getTitle().endsWith(saved.getPath()));

            // With 23 bytes at 16 per row, row 1 holds bytes 16 to 22 in columns 1 to 7. Cell (1,
            // 8) is therefore index 23, the end mark, and (1, 10) is index 25, past it.
            insertAt(view, 1, 10, "ff"); // a blank cell past the end mark takes nothing
            insertAt(view, 1, 8, "01"); // the end mark cell appends
            click(0, 6); // OverWrite: writes the file in the title without asking
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            // Only the appended 01 reaches the file because the ff insert was dropped, so the file
            // grows from 23 bytes to 24.
            byte[] expect2 = new byte[24];
            System.arraycopy(expect, 0, expect2, 0, 23);
            expect2[23] = 1;
            assertArrayEquals(expect2, Files.readAllBytes(saved.toPath()));

            // The file is rewritten behind the editor's back, so ReLoad, item 3, must show the
            // bytes on disk rather than the edited ones.
            Files.write(saved.toPath(), new byte[] {7, 8, 9});
            click(0, 3); // ReLoad
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            assertArrayEquals(new byte[] {7, 8, 9}, shown(view));

            click(0, 8); // Exit: nothing edited, so no prompt
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            // isDisplayable false means Exit disposed the frame rather than only hiding it.
            assertFalse(editor.isDisplayable());
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    editor.dispose();
                }
            });
        }
    }

    @Test(timeout = 60000)
    public void overwriteWritesTheLoadedFileWhosePathHasASpace() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // The temporary directory name holds a space, and OverWrite must still write the loaded
        // path. Inserting 09 at (0, 1), which is byte 0, gives 9, 1, 2.
        File in = new File(Files.createTempDirectory("bin edit").toFile(), "in.bin");
        Files.write(in.toPath(), new byte[] {1, 2});
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor = new BinaryEditor();
                editor.setVisible(true);
            }
        });
        final ViewArea view = (ViewArea) find(editor.getContentPane(), ViewArea.class);
        try {
            click(0, 2); // Load
            chooseFile(in);
            insertAt(view, 0, 1, "09");
            click(0, 6); // OverWrite
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            assertArrayEquals(new byte[] {9, 1, 2}, Files.readAllBytes(in.toPath()));
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    editor.dispose();
                }
            });
        }
    }

    @Test(timeout = 60000)
    public void cancellingAKeyboardEditKeepsTheByte() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor = new BinaryEditor();
                editor.setVisible(true);
            }
        });
        final ViewArea view = (ViewArea) find(editor.getContentPane(), ViewArea.class);
        try {
            // The edit is opened and cancelled within one event-thread task, and the two bytes
            // must come back unchanged.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    view.setBinary(new byte[] {1, 2});
                    view.editCellAt(0, 1); // as F2 or typing does
                    view.getCellEditor().cancelCellEditing(); // as Escape does
                }
            });
            assertArrayEquals(new byte[] {1, 2}, shown(view));
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    editor.dispose();
                }
            });
        }
    }
}
