/*
 * Trains one infantry for the village on the chosen cell. isValid checks ownership and gold, then
 * looks for room inside the village: an empty cell or one holding a tree. With no room, it tries
 * bordering cells in random order through an internal Move and keeps the first that passes.
 * perform then either runs that Move or trains at home. isValid must run before perform, because
 * perform reads the invade flag and the Move that isValid leaves behind.
 */
package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles training and invading of infantry on player's turn:
 * checks gold value, trains infantry if the village has an empty cell,
 * otherwise invades a possible neighbouring cell
 *
 */
public class TrainInfantry implements IAction, Serializable {
    /**
     * Only a cell whose content is the village itself passes validation.
     */
    Cell source;
    boolean invade=false;
    Move m;
    Cell dest;
    /**
     * Only the first cell is kept. The second argument is ignored because isValid picks the
     * target.
     */
    public void setCells(Cell src, Cell dst) {
        this.source=src;
    }
    @Override
    public boolean isValid() {
        // Reset on every check so that perform never replays an invasion found by an earlier call.
        invade=false;
        if(this.source==null)
            return false;
        if(!(this.source.getCellContent() instanceof Village))
            return false;
        Village srcVillage=this.source.getCellVillage();
        if(srcVillage==null)
            return false;
        if(!srcVillage.isFree())
            return false;
        Player p = Game.singleGame.getCurrentPlayer();
        if(p==null)
            return false;
        if(!srcVillage.getOwner().equals(p))
            return false;
        // Gold is only compared against the infantry cost here; nothing is deducted in this class.
        if(srcVillage.getGold()<VillagerType.getVillagerCost(VillagerType.INFANTRY))
            return false;
        else{
            List<Cell> emptyCells = new ArrayList<Cell>();
            List<Cell> neighbourCells = new ArrayList<Cell>();
            Cell curCell;
            for(int i=0; i<srcVillage.villageCells.size(); i++)
            {
                curCell = srcVillage.villageCells.get(i);
                // A tree cell counts as room, so a village whose only free cells hold trees still
                // trains at home.
                if(curCell.getCellContent()==null || curCell.getCellContent() instanceof Tree)
                    emptyCells.add(curCell);
                Cell[] nbrs = curCell.getNeighbours();
                // The contains check keeps each foreign neighbour once; for example, one outside
                // cell touching two village cells is added a single time.
                for(int j=0; j<nbrs.length; j++)
                    if(nbrs[j]!=null && !srcVillage.equals(nbrs[j].getCellVillage())&& !neighbourCells.contains(nbrs[j]))
                        neighbourCells.add(nbrs[j]);
            }
            if(emptyCells.size()>0)
                return true;
            else if(neighbourCells.size()==0)
                return false;
            // Shuffling makes the invaded cell random among those that would pass, so two checks
            // of the same board can choose different targets.
            Collections.shuffle(neighbourCells);
            boolean valid=false;
            for(int i =0; !valid && i<neighbourCells.size();i++)
            {
                // Each candidate gets a fresh Move from the village's own cell. setInternalCall
                // makes it validate a new infantry standing there rather than the cell's content.
                m = new Move(srcVillage.getVillage_cell(),neighbourCells.get(i));
                m.setInternalCall(VillagerType.INFANTRY,srcVillage);
                if(m.isValid())
                {
                    valid=true;
                    invade=true;
                    dest = neighbourCells.get(i);
                }
            }
            if(valid)
                return true;
        }
        return false;
    }
    @Override
    public void perform() {
        // The Move trains the unit itself through trainVillager with its internal flag set before
        // placing it on the target.
        if(invade)
            m.perform();
        else
        {
            Village srcVillage=this.source.getCellVillage();
            // Here invade is false, so the unit is trained directly into the village.
            srcVillage.trainVillager(VillagerType.INFANTRY,this.invade);
        }
    }
}
