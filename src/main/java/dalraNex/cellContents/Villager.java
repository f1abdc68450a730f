package dalraNex.cellContents;

import dalraNex.Cell;
import dalraNex.Game;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Villager extends CellContent implements Serializable{

	/**
	 * These images are static, so all villagers of one type share one cached image, swapped
	 * between its free and busy variants.
	 */
	private static MinuetoImage image = null;
	private static MinuetoImage image1 = null;
	private static MinuetoImage image2 = null;
	private static MinuetoImage image3 = null;
	private static MinuetoImage image4 = null;
	
	private static MinuetoImage imageBusy = null;
	private static MinuetoImage image1Busy = null;
	private static MinuetoImage image2Busy = null;
	private static MinuetoImage image3Busy = null;
	private static MinuetoImage image4Busy = null;
	
	private static MinuetoImage imageFree = null;
	private static MinuetoImage image1Free = null;
	private static MinuetoImage image2Free = null;
	private static MinuetoImage image3Free = null;
	private static MinuetoImage image4Free = null;
	
	private static MinuetoImage scaledImage = null;

	private int type;
	private Village home;
	private Cell position;
	private int availability;
	private boolean cultivating = false;

	/**
	 * Availability starts at the current turn, so a new villager is free at once as long as its
	 * home village is free.
	 */
	public Villager(int villager_type){
		this.type = villager_type;
		this.availability = Game.singleGame.turn;
	}
	
	public Villager(int villager_type, Village village){
		this.type = villager_type;
		this.home = village;
		this.availability = Game.singleGame.turn;
	}
	
	@Override
	public void draw(MinuetoWindow window, int x, int y){
		//load image
		try{
			if (this.getType() == VillagerType.PEASANT){
				// The image is null only before the first draw of this type or after setType
				// clears it; both variants are then loaded together.
				if (image == null){
					imageFree = CellContent.getImage("icons/peasantTrain.png");
					imageBusy = CellContent.getImage("icons/peasantTrainOver.png");
				}
				if(this.isFree()){
					image = imageFree;
				}else{
					image = imageBusy;
				}

				// The scale factors make the icon fill the hexagon's central width and height
				// whatever the source image size.
				double heightBy = Hexagon.getCenterVerticalLength()/image.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength()/image.getWidth();
				// The scaled image is shared and rebuilt on every draw, so it only holds the
				// villager drawn most recently.
				scaledImage = image.scale(widthBy, heightBy);


				window.draw(scaledImage, x, y);
			}
			else if (this.getType() == VillagerType.INFANTRY){
				if (image1 == null){
					image1Free = CellContent.getImage("icons/infantryTrain.png");
					image1Busy = CellContent.getImage("icons/infantryTrainOver.png");
				}
				if(this.isFree()){
					image1 = image1Free;
				}else{
					image1 = image1Busy;
				}

				double heightBy = Hexagon.getCenterVerticalLength()/image1.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength()/image1.getWidth();
				scaledImage = image1.scale(widthBy, heightBy);


				window.draw(scaledImage, x, y);
			}
			else if (this.getType() == VillagerType.SOLDIER){
				if (image2 == null){
					image2Free = CellContent.getImage("icons/soldierTrain.png");
					image2Busy = CellContent.getImage("icons/soldierTrainOver.png");
				}
				if(this.isFree()){
					image2 = image2Free;
				}else{
					image2 = image2Busy;
				}

				double heightBy = Hexagon.getCenterVerticalLength()/image2.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength()/image2.getWidth();
				scaledImage = image2.scale(widthBy, heightBy);


				window.draw(scaledImage, x, y);
			}
			else if (this.getType() == VillagerType.KNIGHT){
				if (image3 == null){
					image3Free = CellContent.getImage("icons/knightTrain.png");
					image3Busy = CellContent.getImage("icons/knightTrainOver.png");
				}
				if(this.isFree()){
					image3 = image3Free;
				}else{
					image3 = image3Busy;
				}

				double heightBy = Hexagon.getCenterVerticalLength()/image3.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength()/image3.getWidth();
				scaledImage = image3.scale(widthBy, heightBy);


				window.draw(scaledImage, x, y);
			}else if (this.getType() == VillagerType.CANNON){
				if (image4 == null){
					image4Free = CellContent.getImage("icons/cannon.png");
					image4Busy = CellContent.getImage("icons/cannonOver.png");
				}
				
				if(this.isFree()){
					image4 = image4Free;
				}else{
					image4 = image4Busy;
				}

				double heightBy = Hexagon.getCenterVerticalLength()/image4.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength()/image4.getWidth();
				scaledImage = image4.scale(widthBy, heightBy);


				window.draw(scaledImage, x, y);
			}
		}catch(Exception e){
			System.err.println("Couldn't draw Villager"+e+"message is "+e.getMessage());
		}
	}
	
	/**
	 * Return the Villager's type
	 * @return
	 */
	public int getType(){
		return this.type;
	}
	
	/**
	 * Sets the Villager type to newType
	 * The cached image of the previous type is cleared so that it
	 * is reloaded on the next draw.
	 * @param newType
	 */
	public void setType(int newType){
		// The cache is cleared for the old type, before the type changes, so that type's images
		// are loaded again on its next draw.
		if(getType() == VillagerType.PEASANT){
			image=null;
		}
		else if(getType() == VillagerType.INFANTRY){
			image1=null;
		}
		else if(getType() == VillagerType.SOLDIER){
			image2=null;
		}
		else if(getType() == VillagerType.KNIGHT){
			image3=null;
		}
		else if(getType() == VillagerType.CANNON){
			image4=null;
		}
		
		this.type = newType;
	}
	
	/**
	 * Return the Villager home Village
	 * @return the Villager home Village
	 */
	public Village getVillage(){
		return this.home;
	}
	
	/**
	 * Set the Villager home Village to the specified Village
	 * @param village
	 */
	public void setVillage(Village village){
		this.home = village;
	}
	
	/**
	 * Set the Villager current position to the specified Cell
	 * @param cell
	 */
	public void setPosition(Cell cell){
		this.position = cell;
	}
	

	/**
	 * Return Villager current position
	 * @return Villager current position as a Cell
	 */
	public Cell getPosition(){
		return this.position;
	}
	

	/**
	 * Return the Villager wage
	 * @return the Villager wage
	 */
	
	public int getWage(){
		return VillagerType.getVillagerUpkeep(this.type);
	}
	
	/**
	 * Set the turn at which the Villager becomes free
	 * @param newAvailability 
	 */
	public void setAvailability(int newAvailability)
	{
		this.availability = newAvailability;
		// Only a villager that is now busy switches its type's shared image to the busy variant;
		// CANNON is not among the cases.
		if(!this.isFree()) {
			switch(this.getType()){
				case VillagerType.PEASANT:
					image = imageBusy;
					break;
					
				case VillagerType.INFANTRY:
					image1 = image1Busy;
					break;
					
				case VillagerType.SOLDIER:
					image2 = image2Busy;
					break;
					
				case VillagerType.KNIGHT:
					image3 = image3Busy;
					break;
					
			}
		}
	}
	
	/**
	 * Return the turn at which the Villager became free
	 * @return the turn at which the Villager became free
	 */
	public int getAvailability()
	{
		return this.availability;
	}
	
	/**
	 * Returns true if the training is completed and the home Village is free
	 */
	public boolean isFree()
	{
		//if the turn at which the previous training ended 
		//already occurred
		if(Game.singleGame.turn >= this.availability)
		{
			//if the home Village is free
			if(this.home.isFree())
				return true;
			else
				return false;
		}
		else
			return false;
	}
	
	/**
	 * Only sets the flag; the cultivated meadow is tracked in Game.singleGame.meadows.
	 */
	public void doCultivate(){
		this.cultivating = true;
	}
	
	public void stopCultivating(){
		this.cultivating = false;
	}
	
	public boolean isCultivating(){
		return this.cultivating;
	}
		
	

}
