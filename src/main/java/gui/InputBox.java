/*
 * Editable text field. draw fills a white box, outlines it and wraps the caption inside it. Key
 * presses change the caption only while TopLevelWindow reports this box as focused, and clicking
 * the box takes focus.
 */
package gui;

import java.awt.event.KeyEvent;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoRectangle;
import org.minueto.window.MinuetoWindow;

/**
 * This is a class who represents an InputBox.
 *
 */
public class InputBox extends AbstractControl implements drawableControl{
	private int BACKSPACE=KeyEvent.VK_BACK_SPACE;
	private String caption="Visualizing.";
	private MinuetoFont mfoArial14;
	public InputBox(String _caption, int width, int height){
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
		caption=_caption;
		setWidth(width);
		setHeight(height);
	}
	/**
	 * The caption-only constructor uses a default size of 90 by 40.
	 */
	public InputBox(String _caption){
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
		caption=_caption;
		setWidth(90);
		setHeight(40);
	}
	public void setCaption(String text)
	{
		caption=text;
	}
	public String getCaption()
	{
		return caption;
	}
	@Override
	public void draw(MinuetoWindow  MinuetoGraphic,int x, int y) {
		super.draw(MinuetoGraphic,x,y);

        // The white fill is drawn first so the outline and the text land on top of it.
        MinuetoRectangle WhiteRectangle=new MinuetoRectangle(getWidth(),getHeight(),MinuetoColor.WHITE,true);
        MinuetoGraphic.draw(WhiteRectangle, x, y);
        BoxDraw.drawBox(MinuetoGraphic,x,y, getWidth(), getHeight());
        MultiLineDrawer.drawMultiLines(MinuetoGraphic, x, y, this.getWidth(), this.getHeight(), caption);
	}
	
	@Override
	public void handleKeyPress(int Code){

		if(TopLevelWindow.hasFocus(this)){
			try{
				if(Code==BACKSPACE){
					// Backspace drops the last character; on an empty caption substring throws,
					// and the catch below sets the caption to the empty string.
					caption=caption.substring(0,caption.length()-1);
				}
				else if(caption.length()>getWidth()/11)
				{
					// Length cap: a box 90 wide stops accepting keys once the caption is longer
					// than 90/11 = 8 characters, so it holds at most 9. Backspace is still handled
					// because it is tested first.
					return;
				}
				else if(Code==KeyEvent.VK_ENTER || Code== KeyEvent.VK_SHIFT || Code==KeyEvent.VK_UP || Code==KeyEvent.VK_DOWN || Code==KeyEvent.VK_LEFT || Code==KeyEvent.VK_RIGHT){
					// Enter, Shift and the arrow keys are ignored instead of being appended as
					// characters.
					return;
				}
				else if(Code==KeyEvent.VK_NUMPAD0)	//numpad keys append their digit
					caption+=0;
				else if(Code==KeyEvent.VK_NUMPAD1)
					caption+=1;
				else if(Code==KeyEvent.VK_NUMPAD2)
					caption+=2;
				else if(Code==KeyEvent.VK_NUMPAD3)
					caption+=3;
				else if(Code==KeyEvent.VK_NUMPAD4)
					caption+=4;
				else if(Code==KeyEvent.VK_NUMPAD5)
					caption+=5;
				else if(Code==KeyEvent.VK_NUMPAD6)
					caption+=6;
				else if(Code==KeyEvent.VK_NUMPAD7)
					caption+=7;
				else if(Code==KeyEvent.VK_NUMPAD8)
					caption+=8;
				else if(Code==KeyEvent.VK_NUMPAD9)
					caption+=9;
				else
					caption+=(char)Code;
				
			}
			catch (StringIndexOutOfBoundsException e) {
					caption="";
			}
		}
	}
	@Override
	public void on_click(int mouse_code){
		// A click claims focus, which handleKeyPress checks before it changes the caption.
		TopLevelWindow.setFocus(this);
	}
}
