/*
 * Trains one knight for the village on the chosen cell, provided the village is at least a fort
 * and can pay. A knight is placed at home when the village has an empty or tree cell. Otherwise
 * isValid tries bordering cells in random order with an internal Move and keeps the first the
 * knight could take. perform runs that stored Move or trains at home, so it depends on isValid
 * having been called just before.
 */
package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles training and invading of knight on player's turn:
 * checks village type and gold value, trains knight if the village has an empty cell,
 * otherwise invades a possible neighbouring cell
 *
 */
public class TrainKnight implements IAction, Serializable {
    /**
     * The clicked cell; validation requires its content to be the village.
     */
    Cell source;
    boolean invade=false;
    Move m;
    Cell dest;
    /**
     * Only the source is stored. The destination is chosen later by isValid.
     */
    public void setCells(Cell src, Cell dst) {
        this.source=src;
    }

    public boolean isValid() {
        // Cleared first so a failed check cannot leave an earlier invasion for perform to run.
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
        // Village types are compared as ordered ints, so any village ranked below FORT is refused.
        if(srcVillage.getType()<VillageType.FORT)
            return false;
        Player p = Game.singleGame.getCurrentPlayer();
        if(p==null)
            return false;
        if(!srcVillage.getOwner().equals(p))
            return false;
        // The knight's cost is only compared against the village's gold here; this class deducts
        // nothing.
        if(srcVillage.getGold()<VillagerType.getVillagerCost(VillagerType.KNIGHT))
            return false;
        else{
            List<Cell> emptyCells = new ArrayList<Cell>();
            List<Cell> neighbourCells = new ArrayList<Cell>();
            Cell curCell;
            for(int i=0; i<srcVillage.villageCells.size(); i++)
            {
                curCell = srcVillage.villageCells.get(i);
                // Tree cells count as room for the new knight.
                if(curCell.getCellContent()==null || curCell.getCellContent() instanceof Tree)
                    emptyCells.add(curCell);
                Cell[] nbrs = curCell.getNeighbours();
                // Collects each distinct cell outside the village that touches one of its cells.
                for(int j=0; j<nbrs.length; j++)
                    if(nbrs[j]!=null && !srcVillage.equals(nbrs[j].getCellVillage())&& !neighbourCells.contains(nbrs[j]))
                        neighbourCells.add(nbrs[j]);
            }
            // Any room at home wins, and no invasion is attempted.
            if(emptyCells.size()>0)
                return true;
            else if(neighbourCells.size()==0)
                return false;
            // Random order means the invaded cell can differ between checks.
            Collections.shuffle(neighbourCells);
            boolean valid=false;
            for(int i =0; !valid && i<neighbourCells.size();i++)
            {
                m = new Move(srcVillage.getVillage_cell(),neighbourCells.get(i));
                // The internal call validates a virtual knight placed at the village cell.
                // Move.isValid then only accepts targets whose defending rank, from
                // highestRankAdjacentEnemy, is below the knight's type.
                m.setInternalCall(VillagerType.KNIGHT,srcVillage);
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
        // Reuses the Move from the last successful check, which trains the knight and moves it in.
        if(invade)
            m.perform();
        else
        {
            Village srcVillage=this.source.getCellVillage();
            // invade is false on this branch, so the knight is trained straight into the village.
            srcVillage.trainVillager(VillagerType.KNIGHT,this.invade);
        }
    }
}
