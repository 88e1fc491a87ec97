/*
 * Shows a combo box of the host-group option-1 choices that HGOptionList marks valid for the unit.
 * names and values run parallel to the combo entries, so combo index i stands for values[i], and
 * getSelectedItem and setSelectedItem convert between option ID and index through that array.
 * layoutInit builds the entries once. reset rebuilds them from the current validity and re-enables
 * the box. AllDisable empties and disables the box until reset is called.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionList;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

public class HGOption1ItemPanel2 extends JPanel {
        protected JComboBox optionChooser;
        //対象となるユニット情報
        protected DFUnit dfUnit;
        //選択可能なオプションIDと名前
        protected int[] values;
        protected String[] names;

        public HGOption1ItemPanel2(DFUnit du) {
                this.dfUnit = du;
                layoutInit();
        }

        public void layoutInit() {
                // レイアウト設定
                setLayout( new FlowLayout(FlowLayout.LEFT, 4, 2) );
                optionChooser = new CComboBox();

                // サポートされる全てのオプション表示用
                String[] allOptionNames = HGOptionList.getOption1ItemsSupported(dfUnit);
                // The three lists read here are matched by position: allOptionNames[i],
                // allOptionIds[i] and validOption1s[i] describe the same option. The name and ID
                // arrays must therefore be at least as long as validOption1s.
                int[] allOptionIds = HGOptionList.getOption1ValuesSupported(dfUnit);

                boolean[] validOption1s = HGOptionList.getValidOption1s(dfUnit);
                // A first pass counts the valid options so that names and values are sized
                // exactly. For example, validity {true, false, true} gives 2, and the arrays
                // receive options 0 and 2.
                int selectableCount=0;
                for (int i=0; i<validOption1s.length; i++) {
                        if(validOption1s[i]) {
                                selectableCount++;
                        }
                }
                names  = new String[selectableCount];
                values = new int[selectableCount];

                int fillCount = 0;
                for (int i=0; i<validOption1s.length; i++) {
                        if(validOption1s[i]) {
                                // The combo entry and the array slots are filled in the same step,
                                // which keeps combo index and array index equal.
                                optionChooser.addItem(allOptionNames[i]);
                                names[fillCount] = allOptionNames[i];
                                values[fillCount] = allOptionIds[i];
                                fillCount++;
                        }
                }

                // The size computed from the initial entries is fixed here, so entries added later
                // by reset do not widen the box.
                optionChooser.setPreferredSize(optionChooser.getPreferredSize());
                add(optionChooser);
        }

        /*
         * 選択されているアイテムのオプションIDを取得する
         * ComboBoxの項目と一対一の値が associate されている
         */
        public int getSelectedItem() {
                int index =  optionChooser.getSelectedIndex();
                // The combo index is used directly as the index into values.
                return values[index];
        }

        /*
         * 選択されているアイテムを設定する
         * 入力されたID値を持つ項目をChooserにて選択状態とする
         */
        public void setSelectedItem(int id) {
                // The first entry with a matching ID is selected. An ID not among the current
                // entries leaves the selection unchanged.
                for (int i=0; i<values.length; i++) {
                        if (id == values[i]) {
                                optionChooser.setSelectedIndex(i);
                                break;
                        }
                }
        }

        /**
         * 見かけ上初期化する
         */
        public void reset() {
                // Enabling first undoes AllDisable, so reset also serves to bring the box back
                // after it was disabled.
                optionChooser.setEnabled(true);
                optionChooser.removeAllItems();
                // サポートされる全てのオプション表示用
                String[] allOptionNames = HGOptionList.getOption1ItemsSupported(dfUnit);
                int[] allOptionIds = HGOptionList.getOption1ValuesSupported(dfUnit);

                // names and values keep the length counted in layoutInit, and grow when more entries
                // are valid now. They are cleared so that entries past the new count read "" and 0.
                boolean[] validOption1s = HGOptionList.getValidOption1s(dfUnit);
                int validCount = 0;
                for (int i=0; i<validOption1s.length; i++) {
                        if(validOption1s[i]) {
                                validCount++;
                        }
                }
                if (validCount > names.length) {
                        names  = new String[validCount];
                        values = new int[validCount];
                }
                for (int i=0; i<names.length; i++) {
                        names[i] = "";
                        values[i] = 0;
                }
                // If fewer options are valid now, the arrays keep their old length. For example, 3
                // earlier and 2 now fills slots 0 and 1, and slot 2 holds "" and 0. The combo has
                // only 2 entries, so index 2 is never selected.
                int count = 0;
                for (int i=0; i<validOption1s.length; i++) {
                        if(validOption1s[i]) {
                                optionChooser.addItem(allOptionNames[i]);
                                names[count]  = allOptionNames[i];
                                values[count] = allOptionIds[i];
                                count++;
                        }
                }

                // revalidate and repaint make the rebuilt entry list show at once.
                optionChooser.revalidate();
                optionChooser.repaint();
        }

        /**
         * UIを無効化する
         */
        public void AllDisable() {
                // Emptying the combo leaves no index to map into values. reset restores both the
                // entries and the enabled state.
                optionChooser.removeAllItems();
                optionChooser.setEnabled(false);
        }
}
