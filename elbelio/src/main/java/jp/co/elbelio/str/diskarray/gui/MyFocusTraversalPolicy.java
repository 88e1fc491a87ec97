/*
 * Supplies Swing focus traversal from a fixed list of components whose order is the order they
 * were passed to add or setDefault, rather than their position on screen. getComponentAfter and
 * getComponentBefore walk that list in a circle through getNextIndex and getPreviousIndex,
 * skipping components that are disabled or hidden. The list must be filled before the policy is
 * put in use.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Vector;

public
class MyFocusTraversalPolicy
    extends FocusTraversalPolicy {

    /**
     * Insertion-ordered traversal list; add does not reject duplicates, and indexOf then finds
     * only the first occurrence.
     */
    private Vector        comps;
    private Component     defaultComponent = null;

    public
    MyFocusTraversalPolicy(){
	comps = new Vector();
	comps.clear();
    }

    public void add(Component comp){
	comps.add(comp);
    }

    public void setDefault(Component comp){
	// The default is appended only if absent, so it can also be reached by Tab and Shift+Tab.
	if(!comps.contains(comp)){
	    add(comp);
	}
	defaultComponent = comp;
    }

    /**
     * Returns null until setDefault has been called.
     */
    public Component getDefaultComponent(Container focusCycleRoot){
	return defaultComponent;
    }

    public Component getFirstComponent(Container focusCycleRoot){
	if(comps.isEmpty()){
	    return null;
	}
	Component ret;
	ret = (Component)comps.firstElement();
	return ret;
    }

    public Component getLastComponent(Container focusCycleRoot){
	if(comps.isEmpty()){
	    return null;
	}
	Component ret;
	ret = (Component)comps.lastElement();
	return ret;
    }

    public Component getComponentAfter(Container focusCycleRoot, Component aComponent){
	if(comps.isEmpty()){
	    return null;
	}
	int index = comps.indexOf(aComponent);
	if(index == -1){
	    return null;
	}
	int size=comps.size();
	// With a single entry the component itself is returned without checking whether it is enabled
	// or visible.
	if(size == 1){
	    return aComponent;
	}
	// At most size steps visit every other entry once and the start last; for size 3 starting at
	// index 0 the checks are 1, 2, 0, and if none qualifies aComponent is returned.
	for(int i=0; i < size ; i++){
	    index=getNextIndex(index);
	    Component target = (Component)comps.elementAt(index);
	    
	    if(target.isEnabled() && target.isVisible()){
		return target;
	    }
	}
	return aComponent;
    }

    public Component getComponentBefore(Container focusCycleRoot, Component aComponent){
	if(comps.isEmpty()){
	    return null;
	}
	int index = comps.indexOf(aComponent);
	if(index == -1){
	    return null;
	}
	int size=comps.size();
	if(size == 1){
	    return aComponent;
	}
	for(int i=0; i < size ; i++){
	    index=getPreviousIndex(index);
	    Component target = (Component)comps.elementAt(index);
	    
	      if(target.isEnabled() && target.isVisible()){
		  return target;
	      }
	}
	return aComponent;
    }
    private int getNextIndex(int index){
	index++;
	if(index < 0) return 0;
	// Wraps past the end, so index size-1 moves to 0.
	if(index >= comps.size()){
	    return 0;
	}
	return index;
    }
    private int getPreviousIndex(int index){
	index--;
	int size = comps.size();
	// Wraps before the start, so index 0 moves to size-1.
	if(index < 0) return size -1;
	if(index >= size){
	    return 0;
	}
	return index;
    }
}
